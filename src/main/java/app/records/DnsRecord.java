package app.records;

/** An address record of a DNS answer: its time to live (-1 when unknown) and its data. */
public class DnsRecord {
    public final int ttl;
    public final String data;

    public DnsRecord(int ttl, String data) {
        this.ttl = ttl;
        this.data = data;
    }
}
