package app.records;

import java.util.List;

/** The records of a DNS answer. */
public class RecordList {
    public final List records;

    public RecordList(List records) {
        this.records = records;
    }
}
