// Stand-in for a minified name of afollestad's com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion: e(n) is exactly(n), c(n) atLeast(n), d(n) atMost(n); b_4 is the description.
package s1;

import com.afollestad.vvalidator.assertion.input.InputAssertions;

public class b extends InputAssertions.LengthAssertion {
    public String b_4;

    public b e(int length) {
        exactly(length);
        return this;
    }

    public b c(int length) {
        atLeast(length);
        return this;
    }

    public b d(int length) {
        atMost(length);
        return this;
    }

    @Override
    public String description() {
        return b_4 != null ? b_4 : super.description();
    }
}
