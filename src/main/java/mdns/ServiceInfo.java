package mdns;

/** A service found on the local network: its name, IPv4 address bytes and port. */
public class ServiceInfo {
    public byte[] name;
    public byte[] address;
    public int port;
}
