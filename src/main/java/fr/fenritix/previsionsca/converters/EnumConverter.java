/*
 * Property editor that turns text into a constant of the given enum class by upper-casing it
 * first; a name with no matching constant makes Enum.valueOf throw IllegalArgumentException.
 */
package fr.fenritix.previsionsca.converters;

import java.beans.PropertyEditorSupport;

public class EnumConverter<T extends Enum> extends PropertyEditorSupport {

    private final Class<T> klass;

    public EnumConverter(Class<T> klass) {
        this.klass = klass;
    }

    @Override
    public void setAsText(final String text) throws IllegalArgumentException {
        setValue(Enum.valueOf(klass, text.toUpperCase()));
    }
}
