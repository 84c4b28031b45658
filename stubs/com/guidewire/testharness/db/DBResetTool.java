// Stands in for Guidewire PolicyCenter.
package com.guidewire.testharness.db;

import entity.KeyableBean;
import entity.User;

import java.util.ArrayList;
import java.util.List;

public final class DBResetTool {
    private static final DBResetTool INSTANCE = new DBResetTool();
    private final List<KeyableBean> beans = new ArrayList<>();
    private final List<KeyableBean> shadowTables = new ArrayList<>();

    private DBResetTool() {
    }

    public static DBResetTool getDBResetTool() {
        return INSTANCE;
    }

    public void recreateDatabase() {
        beans.clear();
        User superUser = new User();
        superUser.setFieldValue("CredentialName", "su");
        commit(superUser);
    }

    public void saveDatabaseToShadowTables() {
        shadowTables.clear();
        shadowTables.addAll(beans);
    }

    public <T extends KeyableBean> T commit(T bean) {
        beans.add(bean);
        return bean;
    }

    public List<KeyableBean> getBeans() {
        return beans;
    }
}
