package com.google.appinventor.components.runtime.errors;

/**
 * Stands in for the component runtime's YailRuntimeError: an error while the app's blocks run,
 * with a message and the type of error, which an alert shows as its title.
 */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
