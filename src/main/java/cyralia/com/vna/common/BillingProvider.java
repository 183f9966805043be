/*
 * Gives access to the shared BillingManager, which Payment uses for consuming.
 */
package cyralia.com.vna.common;

public interface BillingProvider {
    BillingManager getBillingManager();
}
