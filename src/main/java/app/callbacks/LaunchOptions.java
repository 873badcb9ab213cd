package app.callbacks;

import com.caltanor.core.model.crm.CRMCustomer;

/**
 * The club customer known only from the stored login: the name and whether they are logged in as
 * a member. Bits of the last argument drop the name (1) or the flag (2), as Kotlin's defaults do.
 */
public final class LaunchOptions implements CRMCustomer {
    private String name;
    private boolean loyal;

    public LaunchOptions(String name, boolean loyal, int defaultsMask) {
        this.name = (defaultsMask & 1) != 0 ? null : name;
        this.loyal = (defaultsMask & 2) == 0 && loyal;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean isLoyal() {
        return loyal;
    }

    @Override
    public void setLoyal(boolean loyal) {
        this.loyal = loyal;
    }
}
