package unnamed;

import kotlin.m401G12;

public interface SixArgFunction<P1, P2, P3, P4, P5, R> extends m401G12<R> {
}
