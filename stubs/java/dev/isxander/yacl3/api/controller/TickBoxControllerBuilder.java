// Stand-in for YACL's TickBoxControllerBuilder.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface TickBoxControllerBuilder {
    /**
     * Returns an empty builder that ignores the option; YACL's builder is bound to it.
     */
    static TickBoxControllerBuilder create(Option<Boolean> option) { return new TickBoxControllerBuilder() { }; }
}
