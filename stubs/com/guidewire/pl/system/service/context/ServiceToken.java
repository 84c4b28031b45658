// Stands in for Guidewire PolicyCenter.
package com.guidewire.pl.system.service.context;

import entity.User;

public final class ServiceToken {
    private final User user;

    public ServiceToken(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
