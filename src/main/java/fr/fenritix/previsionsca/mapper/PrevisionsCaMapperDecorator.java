/*
 * Abstract PrevisionsCaMapper implementation that adds nothing, so every mapping method remains
 * abstract.
 */
package fr.fenritix.previsionsca.mapper;

public abstract class PrevisionsCaMapperDecorator implements PrevisionsCaMapper {
}
