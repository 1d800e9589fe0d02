// Stands in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** The translations only: what a pose is moved by. */
public class PoseStack {
    private final Deque<double[]> stack = new ArrayDeque<>(java.util.List.of(new double[3]));

    public void m_85836_() { stack.push(stack.peek().clone()); }

    public void m_85837_(double x, double y, double z) {
        double[] t = stack.peek();
        t[0] += x;
        t[1] += y;
        t[2] += z;
    }

    public void m_85849_() { stack.pop(); }
}
