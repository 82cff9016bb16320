/*
 * Wraps a list of CreateAffaireOperaBody request bodies as a mapping input; Lombok generates both
 * constructors, getters and setters.
 */
package fr.fenritix.previsionsca.mapper.opera;

import fr.fenritix.previsionsca.dto.request.affaire.CreateAffaireOperaBody;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class OperaMappingSource {

    private List<CreateAffaireOperaBody> affaireOperaList;

}
