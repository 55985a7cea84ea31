package app.records;

/** A DNS answer: its status and its address records (null when none). */
public class DnsResponse {
    public final int status;
    public final RecordList records;

    public DnsResponse(int status, RecordList records) {
        this.status = status;
        this.records = records;
    }
}
