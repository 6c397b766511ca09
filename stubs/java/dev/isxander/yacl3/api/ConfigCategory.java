// Stand-in for YACL's ConfigCategory.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public interface ConfigCategory {
    /**
     * Returns a Screen that also serves as the category, unlike YACL's separate category builder.
     */
    static Builder createBuilder() { return new YetAnotherConfigLib.Screen(); }

    interface Builder {
        Builder name(class_2561 name);
        Builder option(Option<?> option);
        ConfigCategory build();
    }
}
