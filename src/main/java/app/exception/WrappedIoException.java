/*
 * An IOException built from a message alone, whose getCause returns the final cause field.
 */
package app.exception;

import java.io.IOException;

public class WrappedIoException
        extends IOException {

    public final Throwable cause = null;

    public WrappedIoException(String msg) {
        super(msg);
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

}
