/*
 * Holds a list of BilanSofia DTOs as the input of a mapping, with Lombok generating constructors,
 * getters and setters.
 */
package fr.fenritix.previsionsca.mapper.bilan;

import fr.fenritix.previsionsca.dto.bilan.BilanSofia;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class BilanMappingSource {

    private List<BilanSofia> bilanSofiaList;
}
