/*
 * Places a barrier line on one side of a group of widgets, chosen by mode. resolve tries to fix
 * the barrier position directly from the margins of widgets that are already resolved.
 * applyToSystem calls resolve first and, on success, pins the barrier's edge variables to that
 * value. Otherwise it adds inequality rows and weighted equalities to the LinearSystem that keep
 * the barrier beside every counted widget edge. The shared resolved flag is cleared as soon as
 * applyToSystem uses it, so each pass attempts resolution again.
 */
package app.constraint;

import java.util.HashMap;

import androidx.emoji2.text.n_2;

import app.constraint.ConstraintAnchor.Type;
import app.constraint.solver.ArrayRow;
import app.constraint.solver.LinearSystem;
import app.constraint.solver.SolverVariable;

import app.main.observers.LabelBuilder;

public final class ConstraintBarrier extends ConstraintHelper {
    /**
     * Set by resolve once the position is fixed; applyToSystem reads and clears it, and both
     * isResolved methods report it.
     */
    public boolean resolved = false;
    /**
     * When true, widgets count whether or not isVisible reports them visible; when false, only
     * visible widgets take part in resolve and applyToSystem.
     */
    public boolean allowsGone = true;
    /**
     * Added to the widest widget margin in resolve, and used as the base offset of each solver row
     * in applyToSystem.
     */
    public int margin = 0;
    /**
     * Index into anchors for the tracked side: 0 left, 1 right, 2 top, 3 bottom. Any other value
     * makes applyToSystem register variables only and getOrientation return -1.
     */
    public int mode = 0;

    public ConstraintBarrier(String name) {
        this.label = name;
    }

    public ConstraintBarrier() {
    }

    /**
     * Both axes report the same flag, so a vertical barrier also reads as horizontally resolved
     * once resolved.
     */
    @Override
    public boolean isResolvedHorizontally() {
        return this.resolved;
    }

    @Override
    public boolean isResolvedVertically() {
        return this.resolved;
    }

    @Override
    public void applyToSystem(LinearSystem system, boolean z) {
        // The anchors array is refilled in left, right, top, bottom order so that mode indexes it
        // directly.
        ConstraintAnchor[] constraintAnchorArr = this.anchors;
        constraintAnchorArr[0] = this.left;
        constraintAnchorArr[2] = this.top;
        constraintAnchorArr[1] = this.right;
        constraintAnchorArr[3] = this.bottom;
        int i = 0;
        while (true) {
            ConstraintAnchor[] constraintAnchorArr2 = this.anchors;
            if (i < constraintAnchorArr2.length) {
                ConstraintAnchor constraintAnchor = constraintAnchorArr2[i];
                // Every anchor gets its solver variable before any row is built, because the rows
                // below read these variables.
                constraintAnchor.solverVariable = system.getVariable(constraintAnchor);
                i++;
            } else {
                int i2 = this.mode;
                // An out-of-range mode ends the method here, with only the variables registered.
                if (i2 >= 0 && i2 < 4) {
                    ConstraintAnchor constraintAnchor2 = constraintAnchorArr2[i2];
                    // resolve succeeds only when every counted widget is already resolved on the
                    // barrier's axis; if it fails, the solver rows below are used instead.
                    if (!this.resolved) {
                        resolve();
                    }
                    if (this.resolved) {
                        // Cleared right after use, so the next pass calls resolve again rather
                        // than reusing an earlier position.
                        this.resolved = false;
                        int i3 = this.mode;
                        if (i3 == 0 || i3 == 1) {
                            // Both edge variables get the same stored size value, giving a barrier
                            // with no width.
                            system.setAt(this.left.solverVariable, this.horizontalSize);
                            system.setAt(this.right.solverVariable, this.horizontalSize);
                            return;
                        } else if (i3 == 2 || i3 == 3) {
                            system.setAt(this.top.solverVariable, this.verticalSize);
                            system.setAt(this.bottom.solverVariable, this.verticalSize);
                            return;
                        } else {
                            return;
                        }
                    }
                    boolean z2 = false;
                    int i5;
                    // One widget is enough: the search stops at the first counted widget that is
                    // MATCH_CONSTRAINT on the barrier's axis and has targets on both of its sides
                    // on that axis.
                    for (int i4 = 0; i4 < this.count; i4++) {
                        ConstraintWidget constraintWidget = this.widgets[i4];
                        if ((this.allowsGone || constraintWidget.isVisible()) && ((((i5 = this.mode) == 0 || i5 == 1) && constraintWidget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.left.target != null && constraintWidget.right.target != null) || ((i5 == 2 || i5 == 3) && constraintWidget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.top.target != null && constraintWidget.bottom.target != null))) {
                            z2 = true;
                            break;
                        }
                    }
                    // Tracks whether the barrier itself is attached on either side of each axis;
                    // the strength choice below uses this.
                    boolean z3 = this.left.isConnected() || this.right.isConnected();
                    boolean z4 = this.top.isConnected() || this.bottom.isConnected();
                    // Equality strength only when no widget matches constraints and the barrier side is connected
                    int i6 = (!z2 && (((i5 = this.mode) == 0 && z3) || (i5 == 2 && z4) || (i5 == 1 && z3) || (i5 == 3 && z4))) ? 5 : 4;
                    for (int i7 = 0; i7 < this.count; i7++) {
                        ConstraintWidget constraintWidget2 = this.widgets[i7];
                        if (this.allowsGone || constraintWidget2.isVisible()) {
                            SolverVariable solverVariable = system.getVariable(constraintWidget2.anchors[this.mode]);
                            ConstraintAnchor constraintAnchor3 = constraintWidget2.anchors[this.mode];
                            constraintAnchor3.solverVariable = solverVariable;
                            ConstraintAnchor constraintAnchor4 = constraintAnchor3.target;
                            int i8 = 0;
                            // When the widget's anchor on the barrier side targets this barrier,
                            // that anchor's margin is folded into the offset.
                            if (constraintAnchor4 != null && constraintAnchor4.owner == this) {
                                i8 = 0 + constraintAnchor3.margin;
                            }
                            int i9 = this.mode;
                            // Left and top barriers get a lower-than row against the widget edge,
                            // offset by margin minus the anchor margin. Right and bottom barriers
                            // get a greater-than row, offset by margin plus it. For example, a
                            // margin of 8 with an anchor margin of 3 gives 5 and 11.
                            if (i9 == 0 || i9 == 2) {
                                SolverVariable solverVariable2 = constraintAnchor2.solverVariable;
                                int i10 = this.margin - i8;
                                ArrayRow createRow = system.createRow();
                                SolverVariable createSlackVariable = system.createSlackVariable();
                                createSlackVariable.type = 0;
                                createRow.createRowLowerThan(solverVariable2, solverVariable, createSlackVariable, i10);
                                system.addConstraint(createRow);
                            } else {
                                SolverVariable solverVariable3 = constraintAnchor2.solverVariable;
                                int i11 = this.margin + i8;
                                ArrayRow createRow2 = system.createRow();
                                SolverVariable createSlackVariable2 = system.createSlackVariable();
                                createSlackVariable2.type = 0;
                                createRow2.createRowGreaterThan(solverVariable3, solverVariable, createSlackVariable2, i11);
                                system.addConstraint(createRow2);
                            }
                            // A weighted equality at the strength chosen above then pulls the
                            // barrier onto the widget edge, using the margin-plus offset.
                            system.addEquality(constraintAnchor2.solverVariable, solverVariable, this.margin + i8, i6);
                        }
                    }
                    // The barrier's two edges are tied together at strength 8, with weaker pulls
                    // toward the container's edges at strengths 4 and 0.
                    int i12 = this.mode;
                    if (i12 == 0) {
                        system.addEquality(this.right.solverVariable, this.left.solverVariable, 0, 8);
                        system.addEquality(this.left.solverVariable, this.container.right.solverVariable, 0, 4);
                        system.addEquality(this.left.solverVariable, this.container.left.solverVariable, 0, 0);
                        return;
                    } else if (i12 == 1) {
                        system.addEquality(this.left.solverVariable, this.right.solverVariable, 0, 8);
                        system.addEquality(this.left.solverVariable, this.container.left.solverVariable, 0, 4);
                        system.addEquality(this.left.solverVariable, this.container.right.solverVariable, 0, 0);
                        return;
                    } else if (i12 == 2) {
                        system.addEquality(this.bottom.solverVariable, this.top.solverVariable, 0, 8);
                        system.addEquality(this.top.solverVariable, this.container.bottom.solverVariable, 0, 4);
                        system.addEquality(this.top.solverVariable, this.container.top.solverVariable, 0, 0);
                        return;
                    } else if (i12 != 3) {
                        return;
                    } else {
                        system.addEquality(this.top.solverVariable, this.bottom.solverVariable, 0, 8);
                        system.addEquality(this.top.solverVariable, this.container.top.solverVariable, 0, 4);
                        system.addEquality(this.top.solverVariable, this.container.bottom.solverVariable, 0, 0);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Returns false and changes nothing unless count is positive and every counted widget is
     * resolved on the barrier's axis. If no widget counts, the position is just margin.
     */
    public final boolean resolve() {
        boolean z = true;
        for (int i = 0; i < this.count; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            if (this.allowsGone || constraintWidget.isVisible()) {
                int i2 = this.mode;
                if ((i2 != 0 && i2 != 1) || constraintWidget.isResolvedHorizontally()) {
                    int i3 = this.mode;
                    if ((i3 == 2 || i3 == 3) && !constraintWidget.isResolvedVertically()) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
        }
        if (!z || this.count <= 0) {
            return false;
        }
        // The first counted widget seeds the extreme. After that, left and top barriers keep the
        // minimum anchor margin, and right and bottom barriers keep the maximum.
        int i4 = 0;
        boolean z2 = false;
        for (int i5 = 0; i5 < this.count; i5++) {
            ConstraintWidget constraintWidget2 = this.widgets[i5];
            if (this.allowsGone || constraintWidget2.isVisible()) {
                if (!z2) {
                    int i6 = this.mode;
                    if (i6 == 0) {
                        i4 = constraintWidget2.getAnchor(Type.LEFT).getMargin();
                    } else if (i6 == 1) {
                        i4 = constraintWidget2.getAnchor(Type.RIGHT).getMargin();
                    } else if (i6 == 2) {
                        i4 = constraintWidget2.getAnchor(Type.TOP).getMargin();
                    } else if (i6 == 3) {
                        i4 = constraintWidget2.getAnchor(Type.BOTTOM).getMargin();
                    }
                    z2 = true;
                }
                int i7 = this.mode;
                if (i7 == 0) {
                    i4 = Math.min(i4, constraintWidget2.getAnchor(Type.LEFT).getMargin());
                } else if (i7 == 1) {
                    i4 = Math.max(i4, constraintWidget2.getAnchor(Type.RIGHT).getMargin());
                } else if (i7 == 2) {
                    i4 = Math.min(i4, constraintWidget2.getAnchor(Type.TOP).getMargin());
                } else if (i7 == 3) {
                    i4 = Math.max(i4, constraintWidget2.getAnchor(Type.BOTTOM).getMargin());
                }
            }
        }
        // For example, a left barrier whose widgets have margins 12, 4 and 9, with a barrier
        // margin of 2, gets both bounds set to 6.
        int i8 = i4 + this.margin;
        int i9 = this.mode;
        if (i9 == 0 || i9 == 1) {
            setHorizontalBounds(i8, i8);
        } else {
            setVerticalBounds(i8, i8);
        }
        this.resolved = true;
        return true;
    }

    /**
     * Returns 0 for the horizontal modes 0 and 1, 1 for the vertical modes 2 and 3, and -1
     * otherwise.
     */
    public final int getOrientation() {
        int i = this.mode;
        if (i == 0 || i == 1) {
            return 0;
        }
        return (i == 2 || i == 3) ? 1 : -1;
    }

    /**
     * Reports visible whatever its state.
     */
    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * src must be a ConstraintBarrier, or the cast throws ClassCastException; resolved is not
     * copied, so the copy starts unresolved.
     */
    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(src, hashMap);
        ConstraintBarrier constraintBarrier = (ConstraintBarrier) src;
        this.mode = constraintBarrier.mode;
        this.allowsGone = constraintBarrier.allowsGone;
        this.margin = constraintBarrier.margin;
    }

    /**
     * Appends each member widget's label in order, with ", " before every label after the first,
     * and closes with "}".
     */
    @Override
    public String toString() {
        String m = LabelBuilder.appendHeader(new StringBuilder("[Barrier] "), this.label, " {");
        for (int i = 0; i < this.count; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            if (i > 0) {
                m = n_2.g(m, ", ");
            }
            StringBuilder builder = LabelBuilder.toBuilder(m);
            builder.append(constraintWidget.label);
            m = builder.toString();
        }
        return n_2.g(m, "}");
    }
}
