package app.exception;

/**
 * An unchecked exception carrying a detail message.
 */
public final class InvalidInputException
        extends IllegalArgumentException
{
    /**
     * Only a message is taken; no cause is attached.
     */
    public InvalidInputException(
            String detailMessage)
    {
        super(detailMessage);
    }
}
