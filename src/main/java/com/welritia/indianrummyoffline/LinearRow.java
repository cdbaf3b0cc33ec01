package com.welritia.indianrummyoffline;

import java.util.ArrayList;

/**
 * A row of the linear system, read as keyVariable = constant + sum of coefficient times variable,
 * as toString prints it.
 */
public class LinearRow {
    public LinearVariable keyVariable = null;
    public float constant = 0;
    public final ArrayList extraVariables = new ArrayList();
    public ValueStore variables;
    /**
     * Set to {@code true} once the row holds no variables any more.
     */
    public boolean isSimpleDefinition = false;




    /**
     * Replaces the given parametric variable by its constant value.
     * <p>
     * The variable's coefficient times its constant is added to the row's
     * constant and the variable is removed from the row.
     */
    public final void substituteVariable(LinearSystem linearSystem, LinearVariable in, boolean dependent) {
        if (in == null || !in.isParametric) {
            return;
        }

        // The coefficient is read before removal; afterwards it would be gone. Example:
        // coefficient 2 and constant 3 add 6 to the row's constant.
        float variableCoefficient = variables.get(in);
        constant += variableCoefficient * in.constant;
        variables.remove(in, dependent);

        if (dependent) {
            // The variable's link back to this row is dropped only for dependent updates.
            in.removeFromRow(this);
        }
        if (variables.size() == 0) {
            isSimpleDefinition = true;
            linearSystem.hasSimpleDefinition = true;
        }
    }



    /**
     * Select a new pivot variable.
     * <p>
     * Returns the slack or error variable with the most negative coefficient
     * in the row, or {@code null} if there is none.
     */
    public LinearVariable pickPivot(boolean[] skipDummies) {
        return pickPivotExcluding(skipDummies, null);
    }

    /**
     * Only variables with a negative coefficient are candidates. skipDummies, when given, must be
     * long enough to index every v.id. Because the ratio starts at 0 and only a strictly smaller
     * value wins, ties keep the first variable found.
     */
    public final LinearVariable pickPivotExcluding(boolean[] skipDummies, LinearVariable exclude) {
        LinearVariable entryVar = null;
        float ratio = 0.0f;
        int count = this.variables.size();
        for (int i = 0; i < count; i++) {
            final float f = this.variables.valueAt(i);
            if (f < 0.0f) {
                LinearVariable v = this.variables.variableAt(i);
                if (skipDummies != null && skipDummies[v.id]) continue;
                if (v == exclude) continue;
                if (v.type == VariableType.SLACK || v.type == VariableType.ERROR) {
                    if (f < ratio) {
                        ratio = f;
                        entryVar = v;
                    }
                }
            }
        }
        return entryVar;
    }

    /**
     * Returns {@code true} if the row has no key variable, no constant and no variables.
     */
    public boolean isEmpty() {
        return keyVariable == null && constant == 0 &&
                variables.size() == 0;
    }



    /**
     * Set the pivot variable for the row.
     * <p>
     * The previous key variable is put back into the row with coefficient -1,
     * the new one is taken out of the row, and the constant and the remaining
     * coefficients are divided by its negated coefficient.
     */
    public final void setPivotVariable(LinearVariable entryVar) {
        if (keyVariable != null) {
            // The old key moves to the right side, so key = ... becomes 0 = -key + ..., hence
            // coefficient -1.
            variables.add(keyVariable, -1);
            keyVariable.definitionId = -1;
            keyVariable = null;
        }
        // r is the negated coefficient of the new key. Example: coefficient -2 gives r = 2, and a
        // constant of 6 becomes 3.
        float r = -1.0f * variables.remove(entryVar, true);
        keyVariable = entryVar;
        // Dividing by 1 would change nothing, so it is skipped.
        if (r == 1.0f) return;
        constant /= r;
        variables.divideBy(r);
    }


    /**
     * Merges the given row into this one through the variable store.
     */
    public void mergeRow(LinearSystem linearSystem, LinearRow row, boolean dependent) {
        // The merged row's constant is added, scaled by the same factor useRow returns for its
        // variables.
        float coefficient = variables.useRow(row, dependent);
        constant += (row.constant * coefficient);
        if (dependent) {
            row.keyVariable.removeFromRow(this);
        }
        // Unlike substituteVariable, this flags a simple definition only if the row also has a key
        // variable.
        if (keyVariable != null && variables.size() == 0) {
            isSimpleDefinition = true;
            linearSystem.hasSimpleDefinition = true;
        }
    }


    /**
     * Adds two new error variables to the row, with coefficients 1 and -1.
     */
    public final void addErrorVariables(LinearSystem linearSystem, int sign) {
        // The two error variables get opposite coefficients.
        variables.add(linearSystem.createErrorVariable(sign), 1.0f);
        variables.add(linearSystem.createErrorVariable(sign), -1.0f);
    }

    /**
     * Sets the constant to the absolute value of {@code sign} and adds the
     * three variables, with their signs flipped when {@code sign} is negative.
     */

    public final void createRowLowerThan(LinearVariable a, LinearVariable b, LinearVariable c, int sign) {

        // A sign of 0 leaves the constant as it was. A negative sign flips all three coefficients.
        // Example: sign -3 gives constant 3, a +1, b -1, c +1.
        boolean inverted = false;
        if (sign != 0) {
            if (sign < 0) {
                sign = -1 * sign;
                inverted = true;
            }

            this.constant = sign;


        }
        if (inverted)
        {
            this.variables.add(a, 1);
            this.variables.add(b, -1);
            this.variables.add(c, 1);
        }
        else
        {
            this.variables.add(a, -1);
            this.variables.add(b, 1);
            this.variables.add(c, -1);
        }

    }

    /**
     * This is the same as createRowLowerThan except that c takes b's sign. Example: sign 2 gives
     * constant 2, a -1, b +1, c +1.
     */
    public final void createRowGreaterThan(LinearVariable a, LinearVariable b, LinearVariable c, int sign) {


        boolean inverted = false;
        if (sign != 0) {
            if (sign < 0) {
                sign = -1 * sign;
                inverted = true;
            }

            this.constant = sign;


        }
        if (inverted)
        {
            this.variables.add(a, 1);
            this.variables.add(b, -1);
            this.variables.add(c, -1);
        }
        else
        {
            this.variables.add(a, -1);
            this.variables.add(b, 1);
            this.variables.add(c, 1);
        }

    }

    public LinearRow(ChatMessage chatMessage) {
        variables = new RowStoreImpl(this, chatMessage);
    }


    /**
     * Returns the contents of the row as a human readable string.
     */
    @Override
    public String toString() {
        // A row without a key variable prints as "0 = ...".
        String out = (keyVariable == null ? "0" : keyVariable.toString()) + " = ";
        boolean addPlus = false;
        if (constant != 0) {
            out += constant;
            addPlus = true;
        }
        int count = this.variables.size();
        for (int i = 0; i < count; i++) {
            LinearVariable v = this.variables.variableAt(i);
            if (v == null) continue;
            float c = this.variables.valueAt(i);
            if (c != 0.0f) {
                String x = v.toString();
                // The first term gets "- " with no leading space. Later terms are joined by " + "
                // or " - ", and the magnitude is printed. A coefficient of 1 is left out.
                if (!addPlus) {
                    if (c < 0.0f) {
                        out = Strings.concat(out, "- ");
                        c *= -1;
                    }
                } else {
                    if (c > 0.0f) {
                        out = Strings.concat(out, " + ");
                    } else {
                        out = Strings.concat(out, " - ");
                        c *= -1;
                    }
                }
                if (c == 1.0f) out = Strings.concat(out, x);
                else out += c + " " + x;
                addPlus = true;
            }
        }
        // A row with no constant and no nonzero terms prints "0.0" on the right side.
        if (!addPlus) out = Strings.concat(out, "0.0");
        return out;
    }
}
