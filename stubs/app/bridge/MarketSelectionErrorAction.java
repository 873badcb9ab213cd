// Stand-in for Firebase Database's com.google.firebase.database.core.Repo (firebase-database, not served), named so in app.bridge: AppBackgroundListener only takes it as its owner.
package app.bridge;

public class MarketSelectionErrorAction {
}
