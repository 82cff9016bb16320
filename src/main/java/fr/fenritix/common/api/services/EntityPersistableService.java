/*
 * Generic read and write layer over one repository that subclasses reach through the protected
 * field. get turns a missing row into NoSuchElementException, and delete by id inherits that by
 * calling get first. searchAll loads every row through findAll and filters in memory by reflecting
 * over each entity's readable properties.
 */
package fr.fenritix.common.api.services;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.common.dao.EntityRepository;

import java.io.Serializable;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Base of the services that read and write one entity through its repository.
 */
public abstract class EntityPersistableService<ID extends Serializable, E extends EntityPersistable<ID>, R extends EntityRepository<E, ID>> {

    protected final R repository;

    protected EntityPersistableService(R repository) {
        this.repository = repository;
    }

    public E get(ID id) throws NoSuchElementException {
        E entity = repository.findOne(id);
        if (entity == null) {
            throw new NoSuchElementException("Aucun élément ne correspond à l'id '" + id + "'");
        }
        return entity;
    }

    public List<E> all() {
        return repository.findAll();
    }

    /**
     * The entities one of whose readable values (a text, a number or a date, the id among them) contains the search
     * text, ignoring case; all of them when the text is empty.
     */
    public List<E> searchAll(String search) {
        if (search == null || search.trim().isEmpty()) {
            return all();
        }
        // The text is trimmed and lowercased once here, and matches lowercases each value, so the
        // comparison ignores case on both sides; every entity is loaded before any filtering.
        String text = search.trim().toLowerCase();
        return all().stream().filter(entity -> matches(entity, text)).collect(Collectors.toList());
    }

    private static boolean matches(Object entity, String text) {
        BeanWrapper bean = new BeanWrapperImpl(entity);
        for (PropertyDescriptor property : bean.getPropertyDescriptors()) {
            Class<?> type = property.getPropertyType();
            // Skipped: properties with no getter or no type, getClass, both boolean forms,
            // collections, and any type that is neither primitive nor in a java.* package, such as
            // a nested bean; a Long id 42 is kept, so its text "42" matches the search "4".
            if (property.getReadMethod() == null || type == null || type == Class.class || type == boolean.class || type == Boolean.class
                    || !(type.isPrimitive() || type.getName().startsWith("java.")) || Collection.class.isAssignableFrom(type)) {
                continue;
            }
            Object value = bean.getPropertyValue(property.getName());
            // Each value goes through String.valueOf, so a Date matches on its toString text and
            // not on any display format, and a null value never matches.
            if (value != null && String.valueOf(value).toLowerCase().contains(text)) {
                return true;
            }
        }
        return false;
    }

    public boolean exists(ID id) {
        return repository.exists(id);
    }

    public E save(E entity) {
        return repository.save(entity);
    }

    public void delete(ID id) throws NoSuchElementException {
        delete(get(id));
    }

    public void delete(E entity) {
        repository.delete(entity);
    }
}
