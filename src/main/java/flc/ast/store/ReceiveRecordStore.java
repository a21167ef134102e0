package flc.ast.store;

/**
 * The receive records, kept like the send records under their own key.
 */
public class ReceiveRecordStore extends SendRecordStore {

    public ReceiveRecordStore() {
        super("receive_record");
    }
}
