// Working replacement (stubs/): a list of contacts sent as one transfer item.
package com.stark.file.transfer.core;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TfContactInfo implements Transferable {
    private final List<ContactInfo> contactInfoList;

    public TfContactInfo(List<ContactInfo> contactInfoList) {
        this.contactInfoList = contactInfoList != null ? contactInfoList : new ArrayList<>();
    }

    @Override public TransferableType getTransferType() { return TransferableType.CONTACT; }
    public List<ContactInfo> getContactInfoList() { return contactInfoList; }
}
