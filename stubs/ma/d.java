// Stand-in for a minified name of Firebase's com.google.firebase.heartbeatinfo.HeartBeatInfo (not served): a(sdk) is getHeartBeatCode, as R8 left the enum (ordinal + 1, 1 is NONE).
package ma;

public interface d {
    int a(String sdkName);
}
