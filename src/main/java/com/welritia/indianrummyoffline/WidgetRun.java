/*
 * Holds one axis of a constraint widget's layout as start, end and dimension nodes, linked to
 * nodes on the widgets its anchors attach to. The getTargetNode overloads map an anchor's target
 * to a node on the owner's horizontal or vertical run, and addTarget records each link in both
 * directions. updateRunCenter turns two resolved targets into a size, chosen by matchType, and a
 * position, chosen by bias.
 */
package com.welritia.indianrummyoffline;

public abstract class WidgetRun implements Dependable {
    /**
     * Picks how updateRunCenter sizes a MATCH_CONSTRAINT run: 0 fills the space, 1 wraps, 2 takes
     * a parent percentage, 3 follows the ratio.
     */
    public int matchType;
    public RunParent parent;
    public DimensionBehaviour dimensionBehaviour;
    public final RunNode dimension = new RunNode(this);
    /**
     * Uses the same convention as the orientation parameters: 0 is horizontal, anything else is
     * vertical.
     */
    public int orientation = 0;
    public boolean resolved = false;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public RunType runType = RunType.NONE;
    public ConstraintWidget widget;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * LEFT and TOP targets give the start node, and RIGHT and BOTTOM give the end node. The
     * orientation alone picks the run, so a TOP target with orientation 0 still yields a
     * horizontal start.
     */
    public static DependencyNode getTargetNode(ConstraintAnchor constraintAnchor, int orientation) {
        ConstraintAnchor target = constraintAnchor.target;
        DependencyNode node = null;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        WidgetRun run;
        if (orientation == 0) {
            run = owner.horizontalRun;
        } else {
            run = owner.verticalRun;
        }
        switch (target.type) {
            case LEFT:
            case TOP:
                node = run.start;
                break;
            case RIGHT:
            case BOTTOM:
                node = run.end;
                break;
            default:
                break;
        }
        return node;
    }

    /**
     * Each call overwrites node.margin, so a node keeps only the last margin given.
     */
    public static void addTarget(DependencyNode node, DependencyNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /**
     * Here the run comes from the target's type: ordinals 1 and 3 give the horizontal start and
     * end, 2 and 4 the vertical start and end, and 5 the vertical baseline; any other ordinal
     * gives null.
     */
    public static DependencyNode getTargetNode(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor target = constraintAnchor.target;
        DependencyNode node = null;
        if (target == null) {
            return null;
        }
        // picks the node by the ordinal of the target anchor's type
        int typeIndex = target.type.ordinal();
        ConstraintWidget owner = target.owner;
        switch (typeIndex) {
            case 1:
                node = owner.horizontalRun.start;
                break;
            case 3:
                node = owner.horizontalRun.end;
                break;
            case 2:
                node = owner.verticalRun.start;
                break;
            case 5:
                node = owner.verticalRun.baseline;
                break;
            case 4:
                node = owner.verticalRun.end;
                break;
            default:
                break;
        }
        return node;
    }

    /**
     * Stores marginFactor and marginDependency instead of a fixed margin, and adds this run's
     * dimension to node's targets; target and marginDependency both list node as a dependency.
     */
    public final void addTarget(DependencyNode node, DependencyNode target, int marginFactor,
            RunNode marginDependency) {
        node.targets.add(target);
        node.targets.add(dimension);
        node.marginFactor = marginFactor;
        node.marginDependency = marginDependency;
        target.dependencies.add(node);
        marginDependency.dependencies.add(node);
    }

    public abstract void applyToWidget();

    public abstract void measure();

    public abstract void reset();

    /**
     * Applies the minimum first, then the maximum when it is positive, so the maximum wins over a
     * larger minimum. Example: min 50 and max 200 turn 300 into 200 and 10 into 50.
     */
    public final int getLimitedDimension(int size, int orientation) {
        int value;
        if (orientation == 0) {
            int max = widget.matchConstraintMaxWidth;
            value = Math.max(widget.matchConstraintMinWidth, size);
            if (max > 0) {
                value = Math.min(max, value);
            }
        } else {
            int max = widget.matchConstraintMaxHeight;
            value = Math.max(widget.matchConstraintMinHeight, size);
            if (max > 0) {
                value = Math.min(max, value);
            }
        }
        return value;
    }

    /**
     * Gives 0 until the dimension resolves.
     */
    public long getWrapDimension() {
        DependencyNode node = dimension;
        if (node.resolved) {
            return node.value;
        }
        return 0L;
    }

    public abstract boolean canResolve();

    public final void updateRunCenter(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = getTargetNode(startAnchor);
        DependencyNode endTarget = getTargetNode(endAnchor);
        if (!startTarget.resolved || !endTarget.resolved) {
            return;
        }
        // Nothing resolves until both targets have. Example: targets at 0 and 200 with margins 10
        // and 20 give startPos 10, endPos 180 and distance 170.
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        int distance = endPos - startPos;
        if (!dimension.resolved && dimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT) {
            if (matchType == 0) {
                dimension.resolve(getLimitedDimension(distance, orientation));
            } else if (matchType == 1) {
                // Wraps, but never past the distance: a clamped wrap of 250 with distance 170
                // gives 170.
                dimension.resolve(Math.min(getLimitedDimension(dimension.wrapValue, orientation), distance));
            } else if (matchType == 2) {
                // size as a percentage of the parent
                ConstraintWidget parentWidget = widget.parent;
                if (parentWidget != null) {
                    DependencyNode parentDimension =
                            (orientation == 0 ? parentWidget.horizontalRun : parentWidget.verticalRun).dimension;
                    if (parentDimension.resolved) {
                        float percent = orientation == 0
                                ? widget.matchConstraintPercentWidth
                                : widget.matchConstraintPercentHeight;
                        // Example: a parent of 400 at 0.25 gives 100.5, cut to 100, then clamped.
                        dimension.resolve(getLimitedDimension((int) (parentDimension.value * percent + 0.5F),
                                orientation));
                    }
                }
            } else if (matchType == 3) {
                // size from the other side's dimension and the ratio, unless both sides use the ratio
                WidgetRun horizontal = widget.horizontalRun;
                if (horizontal.dimensionBehaviour != DimensionBehaviour.MATCH_CONSTRAINT || horizontal.matchType != 3
                        || widget.verticalRun.dimensionBehaviour != DimensionBehaviour.MATCH_CONSTRAINT
                        || widget.verticalRun.matchType != 3) {
                    // The ratio is width over height: with ratio 2, a width of 300 gives a height
                    // of 150. This result skips getLimitedDimension.
                    DependencyNode otherDimension = (orientation == 0 ? widget.verticalRun : horizontal).dimension;
                    if (otherDimension.resolved) {
                        float ratio = widget.dimensionRatio;
                        dimension.resolve(orientation == 1 ? (int) (otherDimension.value / ratio + 0.5F)
                                : (int) (ratio * otherDimension.value + 0.5F));
                    }
                }
            }
        }
        if (!dimension.resolved) {
            return;
        }
        int size = dimension.value;
        if (size == distance) {
            start.resolve(startPos);
            end.resolve(endPos);
            return;
        }
        float bias = orientation == 0 ? widget.horizontalBiasPercent : widget.verticalBiasPercent;
        // When both anchors share one node, the margins are dropped and the run is centred on it.
        // Example: node 100 and size 40 give 80.5, cut to 80, and end 120.
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5F;
        }
        // Bias splits the leftover space and +0.5 rounds. Example: 10, 180, size 100 and bias 0.5
        // give 45.5, so start is 45 and end is 145.
        start.resolve((int) ((endPos - startPos - size) * bias + (startPos + 0.5F)));
        end.resolve(start.value + dimension.value);
    }
}
