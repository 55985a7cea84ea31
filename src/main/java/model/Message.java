package model;

/**
 * A message dispatched to the consumer registered for its type.
 */
public class Message {
    public MessageType type;
}
