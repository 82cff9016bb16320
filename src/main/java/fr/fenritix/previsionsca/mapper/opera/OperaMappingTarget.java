/*
 * Pairs a list of error strings with a list of AffaireOpera entities; Lombok generates both
 * constructors, getters and setters.
 */
package fr.fenritix.previsionsca.mapper.opera;

import fr.fenritix.previsionsca.entity.operadao.AffaireOpera;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class OperaMappingTarget {
    private List<String> erreurList;

    private List<AffaireOpera> affaireOperaList;

}
