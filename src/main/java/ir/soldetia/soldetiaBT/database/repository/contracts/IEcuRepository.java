package ir.soldetia.soldetiaBT.database.repository.contracts;

import ir.soldetia.soldetiaBT.database.exceptions.SoldetiaRealmException;
import ir.soldetia.soldetiaBT.database.model.Ecu;

import java.util.List;

public interface IEcuRepository extends IRepository<Ecu> {

    /**
     * This lookup by carId can throw SoldetiaRealmException, unlike most getters in these
     * contracts.
     */
    List<Ecu> getByCarId(String carId) throws SoldetiaRealmException;
    Boolean deleteByCarId(String carId) throws SoldetiaRealmException;
}
