package com.raldaren.knightania.perets.Results;

/**
 * A game server answer that is not a result: its HTTP status and message.
 */
public class PeretsError
{
    private final int statusCode;
    private final String message;

    public PeretsError(int statusCode, String message)
    {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode()
    {
        return statusCode;
    }

    public String getMessage()
    {
        return message;
    }

    @Override
    public String toString()
    {
        return statusCode + " " + message;
    }
}
