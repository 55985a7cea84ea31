package model;

/**
 * The type of a message; routers key their consumers by it.
 */
public class MessageType {
}
