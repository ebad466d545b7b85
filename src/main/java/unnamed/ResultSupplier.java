package unnamed;

import kotlin.m401G12;

public interface ResultSupplier<R> extends m401G12<R> {
    R get();
}
