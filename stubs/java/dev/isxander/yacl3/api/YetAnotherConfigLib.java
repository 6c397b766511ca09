// Stand-in for YACL's YetAnotherConfigLib, with a console config screen.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5250;

public interface YetAnotherConfigLib {
    static Builder createBuilder() { return new Screen(); }
    class_437 generateScreen(class_437 parent);

    interface Builder {
        Builder title(class_2561 title);
        Builder category(ConfigCategory category);
        Builder save(Runnable saveFunction);
        YetAnotherConfigLib build();
    }

    final class Screen extends class_437 implements YetAnotherConfigLib, Builder, ConfigCategory, ConfigCategory.Builder {
        private final List<Option.Impl<Object>> options = new ArrayList<>();
        private class_2561 title;
        private Runnable save;

        public Screen() { super(null); }
        public Screen title(class_2561 title) { this.title = title; return this; }
        /**
         * The category name is dropped.
         */
        public Screen name(class_2561 name) { return this; }
        @SuppressWarnings("unchecked")
        public Screen option(Option<?> option) { options.add((Option.Impl<Object>) option); return this; }
        public Screen category(ConfigCategory category) { options.addAll(((Screen) category).options); return this; }
        public Screen save(Runnable save) { this.save = save; return this; }
        public Screen build() { return this; }
        /**
         * Ignores parent and returns this same object; YACL generates a new screen that goes back
         * to parent when closed.
         */
        public class_437 generateScreen(class_437 parent) { return this; }

        /** Sets option ID to VALUE, if given, and saves (setters, then the save function); then lists. */
        public void set(String[] command) {
            System.out.println("[screen] " + title.method_10851());
            for (Option.Impl<Object> option : options) {
                String id = ((class_5250) option.name).key().replaceAll(".*\\.", "");
                if (command.length > 2 && id.equals(command[1])) {
                    option.pending = Boolean.valueOf(command[2]);
                    options.forEach(Option.Impl::applyValue);
                    save.run();
                }
                System.out.println("  " + option.name.method_10851() + " (" + id + ") = " + option.pending);
            }
        }
    }
}
