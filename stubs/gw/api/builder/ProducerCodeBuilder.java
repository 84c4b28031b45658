// Stands in for Guidewire PolicyCenter.
package gw.api.builder;

import com.guidewire.testharness.db.DBResetTool;

import entity.ProducerCode;

public final class ProducerCodeBuilder {

    public ProducerCode createAndCommitInNewBundle() {
        ProducerCode producerCode = new ProducerCode();
        producerCode.setFieldValue("Code", "PC" + DBResetTool.getDBResetTool().getBeans().size());
        return DBResetTool.getDBResetTool().commit(producerCode);
    }
}
