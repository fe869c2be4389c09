package oa;

import java.util.List;

import k8.Intrinsics;

/**
 * isEmpty always reports false, whatever compute yields.
 */
public final class n_2 extends a_2 {
    public n_2(pa.n_2 storageManager, j8.a_2<? extends List<? extends a9.c_2>> compute) {
        super(storageManager, compute);
        Intrinsics.e(storageManager, "storageManager");
        Intrinsics.e(compute, "compute");
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
