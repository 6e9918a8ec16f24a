// Stand-in for Cloth Config's ConfigEntryBuilder: one builder for toggles and text fields, which is also the entry it builds.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {

    public Field<Boolean> startBooleanToggle(class_2561 name, boolean value) {
        return new Field<>(name, value);
    }

    public Field<String> startStrField(class_2561 name, String value) {
        return new Field<>(name, value);
    }

    public static class Field<T> {
        public final class_2561 name;
        public T value;
        private Consumer<T> saveConsumer;

        Field(class_2561 name, T value) {
            this.name = name;
            this.value = value;
        }

        public Field<T> requireRestart() {
            return this;
        }

        /**
         * This stub drops the default, unlike Cloth Config, which keeps it for the entry's reset
         * button.
         */
        public Field<T> setDefaultValue(T defaultValue) {
            return this;
        }

        public Field<T> setTooltip(class_2561 tooltip) {
            return this;
        }

        public Field<T> setSaveConsumer(Consumer<T> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        public Field<T> build() {
            return this;
        }

        @SuppressWarnings("unchecked")
        void type(String text) {
            value = (T) (value instanceof Boolean ? Boolean.valueOf(text) : text);
        }

        void save() {
            saveConsumer.accept(value);
        }
    }
}
