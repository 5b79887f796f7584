package uz.nisd.UmsUzmobileengarzonpaketlar.Model;

/**
 * A row of the tarifuzm table, which has the same columns as tarifs.
 */
public class ModelUzmTarif extends ModelTarif {
}
