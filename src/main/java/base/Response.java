package base;

/** A server answer; data is its payload. */
public class Response {
    public Object data;
}
