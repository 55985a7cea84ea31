package model;

/** A named device attribute, such as ANDROID_ROOTED with value "true". */
public class Attribute {
    public final String name;
    public final String value;

    public Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
