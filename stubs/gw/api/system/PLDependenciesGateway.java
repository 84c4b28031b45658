// Stands in for Guidewire PolicyCenter.
package gw.api.system;

import com.guidewire.pl.system.service.context.ServiceToken;
import com.guidewire.testharness.db.DBResetTool;

import entity.User;

public final class PLDependenciesGateway {
    private static final CommonDependencies COMMON_DEPENDENCIES = new CommonDependencies();

    private PLDependenciesGateway() {
    }

    public static UserFinder getUserFinder() {
        return new UserFinder();
    }

    public static ServiceTokenManager getServiceTokenManager() {
        return new ServiceTokenManager();
    }

    public static CommonDependencies getCommonDependencies() {
        return COMMON_DEPENDENCIES;
    }

    public static final class UserFinder {

        public User findByCredentialName(String credentialName) {
            // Scans the beans held in memory by DBResetTool rather than querying a database.
            return DBResetTool.getDBResetTool().getBeans().stream()
                    .filter(bean -> bean instanceof User && credentialName.equals(bean.getFieldValue("CredentialName")))
                    .map(User.class::cast)
                    .findFirst().orElse(null);
        }
    }

    public static final class ServiceTokenManager {

        public ServiceToken createAuthenticatedToken(User user) {
            // Wraps the user in a token without any authentication check, unlike PolicyCenter.
            return new ServiceToken(user);
        }
    }

    public static final class CommonDependencies {
        private ServiceToken serviceToken;

        public void setServiceToken(ServiceToken serviceToken) {
            this.serviceToken = serviceToken;
        }

        public ServiceToken getServiceToken() {
            return serviceToken;
        }
    }
}
