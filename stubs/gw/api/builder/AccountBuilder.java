// Stands in for Guidewire PolicyCenter.
package gw.api.builder;

import com.guidewire.testharness.db.DBResetTool;

import entity.Account;

public final class AccountBuilder {

    public AccountBuilder(boolean withDefaults) {
    }

    public Account createAndCommitInNewBundle() {
        Account account = new Account();
        account.setFieldValue("AccountNumber", "A" + DBResetTool.getDBResetTool().getBeans().size());
        return DBResetTool.getDBResetTool().commit(account);
    }
}
