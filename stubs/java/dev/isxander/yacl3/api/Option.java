// Stand-in for YACL's Option.
package dev.isxander.yacl3.api;

import java.util.function.*;

import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;
import net.minecraft.class_2561;

public interface Option<T> {
    static <T> Builder<T> createBuilder() { return new Impl<>(); }

    interface Builder<T> {
        Builder<T> name(class_2561 name);
        Builder<T> binding(T def, Supplier<T> getter, Consumer<T> setter);
        Builder<T> controller(Function<Option<T>, TickBoxControllerBuilder> controller);
        Option<T> build();
    }

    final class Impl<T> implements Option<T>, Builder<T> {
        public class_2561 name;
        public T pending;
        private Consumer<T> setter;

        public Builder<T> name(class_2561 name) { this.name = name; return this; }
        /**
         * Reads the getter once, here, and drops def; YACL keeps the binding and reads the getter
         * again when needed.
         */
        public Builder<T> binding(T def, Supplier<T> getter, Consumer<T> setter) { pending = getter.get(); this.setter = setter; return this; }
        public Builder<T> controller(Function<Option<T>, TickBoxControllerBuilder> controller) { return this; }
        public Option<T> build() { return this; }
        public void applyValue() { setter.accept(pending); }
    }
}
