/*
 * Click callback whose variant picks the action. Variants 0, 1 and 2 call h on the j0 target with
 * that tab index and return unit. Any other variant returns the target cast to Float.
 */
package app.auth;

import L.j0;

public final class TabSelectAction implements n2.a_2 {
    public final int variant;
    public final Object target;

    public TabSelectAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                ((j0) this.target).h(0);
                return a2.n_2.a;
            case 1:
                ((j0) this.target).h(1);
                return a2.n_2.a;
            case 2:
                ((j0) this.target).h(2);
                return a2.n_2.a;
            default:
                return (Float) this.target;
        }
    }
}
