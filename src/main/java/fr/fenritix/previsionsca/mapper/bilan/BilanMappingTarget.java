/*
 * Pairs a list of error strings with a list of T127BilanSofia entities, with Lombok-generated
 * constructors, getters and setters.
 */
package fr.fenritix.previsionsca.mapper.bilan;

import fr.fenritix.previsionsca.entity.T127BilanSofia;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class BilanMappingTarget {

    private List<String> erreurList;

    private List<T127BilanSofia> t127BilansSofiaList;


}
