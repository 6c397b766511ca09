// Stand-in for Fabric Loader's Knot launcher, on the real Mixin library.
package net.fabricmc.loader.impl.launch.knot;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Also Mixin's service: ServiceLoader makes one instance per service type, so the state is static. */
public final class KnotClient extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static final ClassLoader PARENT = KnotClient.class.getClassLoader();
    private static IMixinTransformer transformer;
    private static final ClassLoader LOADER = new ClassLoader(PARENT) {
        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            Class<?> c = findLoadedClass(name);
            // Only classes whose names match these packages are read, passed through Mixin and
            // defined here; every other class goes to PARENT. Fabric's Knot decides by where a
            // class was loaded from, not by its package.
            if (c == null && name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|ru|com\\.terraformersmc|dev\\.isxander)\\..*")) {
                byte[] bytes = transformer.transformClassBytes(name, name, read(name));
                c = defineClass(name, bytes, 0, bytes.length);
            }
            return c != null ? c : super.loadClass(name, resolve);
        }
    };

    public static void main(String[] args) throws Exception {
        FabricLoader.GAME_DIR[0] = Path.of(args[Arrays.asList(args).indexOf("--gameDir") + 1]);
        MixinBootstrap.init();
        FabricLoader.MOD.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        transformer = ((KnotClient) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        Thread.currentThread().setContextClassLoader(LOADER);
        // Starts the game's main class directly, with no mod discovery; Fabric's Knot finds and
        // loads mods first.
        Class.forName("net.minecraft.client.main.Main", true, LOADER).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static byte[] read(String name) throws ClassNotFoundException {
        try {
            return PARENT.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public String getName() { return "Knot stand-in"; }
    public boolean isValid() { return true; }
    /**
     * Returns null, so Mixin gets no class provider here; Fabric's Mixin service supplies one.
     */
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(read(name.replace('/', '.'))).accept(node, flags);
        return node;
    }

    private record Key(String name) implements IPropertyKey { }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPERTIES.getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { return getProperty(key, def); }
}
