// Stand-in for Minecraft's creative inventory tab (class_1761), which is its own builder here: it keeps its title, icon and entry collector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_1761 {
    public class_2561 title;
    public Supplier<class_1799> icon;
    private BiConsumer<Object, Entries> collector;

    /**
     * Row and column are ignored here, while Minecraft keeps them as the tab's position.
     */
    public static class_1761 method_47307(Object row, int column) {
        return new class_1761();
    }

    public class_1761 method_47321(class_2561 title) {
        this.title = title;
        return this;
    }

    public class_1761 method_47320(Supplier<class_1799> icon) {
        this.icon = icon;
        return this;
    }

    public class_1761 method_47317(BiConsumer<Object, Entries> collector) {
        this.collector = collector;
        return this;
    }

    public class_1761 method_47324() {
        return this;
    }

    // The stacks the tab shows, filled through its own collector
    public List<class_1799> items() {
        List<class_1799> items = new ArrayList<>();
        collector.accept(null, items::addAll);
        return items;
    }

    public interface Entries {
        void method_45423(Collection<class_1799> stacks);
    }
}
