// Stand-in for ConstraintLayout's androidx.constraintlayout.core.SolverVariable under an invented name (the survey lists it as UNKNOWN; the code only makes an array of it): the real class, renamed.
package app.net;

import androidx.constraintlayout.core.SolverVariable;

public class Bucket extends SolverVariable {
    public Bucket(SolverVariable.Type type, String prefix) {
        super(type, prefix);
    }
}
