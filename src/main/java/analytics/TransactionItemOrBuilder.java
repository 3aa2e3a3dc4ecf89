package analytics;

import com.google.protobuf.MessageLiteOrBuilder;

/** Marker type of the message TransactionItem and its builder; declares nothing beyond what it extends. */
public interface TransactionItemOrBuilder extends MessageLiteOrBuilder {}
