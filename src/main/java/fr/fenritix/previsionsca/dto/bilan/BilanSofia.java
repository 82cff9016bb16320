/*
 * Holds one row of figures as a mutable Lombok bean: six string codes, a cumulative value, then
 * five Trim and sixteen Mois amounts, each in a plain and a p-suffixed form. Lombok generates the
 * no-argument and all-argument constructors, getters, setters, toString and a builder. Values are
 * boxed Double, so a field left unset stays null rather than zero.
 */
package fr.fenritix.previsionsca.dto.bilan;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-argument constructor takes its parameters in field declaration order, so reordering or
 * inserting fields changes its signature and shifts values for positional callers.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class BilanSofia {
    private String codeEntite;
    private String codeChantier;
    private String codeDomaineActivite;
    private String codeGroupNatureComptable;
    private String periodeExtraction;
    private String codeCpPoste;
    
	private Double cumulOrig;
	
	private Double nreeBilTrim1p;
	private Double nreeBilTrim2p;
	private Double nreeBilTrim3p;
	private Double nreeBilTrim4p;
	private Double nreeBilTrim5p;

	private Double nreeBilTrim1;
	private Double nreeBilTrim2;
	private Double nreeBilTrim3;
	private Double nreeBilTrim4;
	private Double nreeBilTrim5;

	private Double nreeBilMois01p;
	private Double nreeBilMois02p;
	private Double nreeBilMois03p;
	private Double nreeBilMois04p;
	private Double nreeBilMois05p;
	private Double nreeBilMois06p;
	private Double nreeBilMois071p;
	private Double nreeBilMois08p;
	private Double nreeBilMois09p;
	private Double nreeBilMois10p;
	private Double nreeBilMois11p;
	private Double nreeBilMois12p;
	private Double nreeBilMois13p;
	private Double nreeBilMois14p;
	private Double nreeBilMois15p;
	private Double nreeBilMois16p;

	private Double nreeBilMois01;
	private Double nreeBilMois02;
	private Double nreeBilMois03;
	private Double nreeBilMois04;
	private Double nreeBilMois05;
	private Double nreeBilMois06;
	private Double nreeBilMois07;
	private Double nreeBilMois08;
	private Double nreeBilMois09;
	private Double nreeBilMois10;
	private Double nreeBilMois11;
	private Double nreeBilMois12;
	private Double nreeBilMois13;
	private Double nreeBilMois14;
	private Double nreeBilMois15;
	private Double nreeBilMois16;
}
