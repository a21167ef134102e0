// Working replacement (stubs/): one item sent or received by the file-transfer library.
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
