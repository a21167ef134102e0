// Working replacement (stubs/): kinds of item the file-transfer library sends.
package com.stark.file.transfer.core;

public enum TransferableType { FILE, CONTACT }
