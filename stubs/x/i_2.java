// Stand-in for a minified helper of Firebase's HeartBeatInfo.HeartBeat (not served): f(heartBeat) is getCode() of the enum R8 turned into its ordinal + 1.
package x;

public final class i_2 {
    private i_2() {
    }

    public static int f(int heartBeat) {
        return heartBeat - 1;
    }
}
