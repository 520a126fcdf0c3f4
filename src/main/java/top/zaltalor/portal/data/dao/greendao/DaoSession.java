/*
 * Creates one DAO per record table for a single session and owns their configs. Each config is
 * cloned from the master's map so the identity-scope cache set up here belongs to this session
 * alone. clear empties both caches.
 */
package top.zaltalor.portal.data.dao.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;

/**
 * Gives the DAOs of the two history tables, in greenDAO's generated form.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig generateQrCodeModelDaoConfig;
    private final DaoConfig scanQrCodeModelDaoConfig;

    private final GenerateQrCodeModelDao generateQrCodeModelDao;
    private final ScanQrCodeModelDao scanQrCodeModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's cache apart from other sessions built from the same map.
        generateQrCodeModelDaoConfig = daoConfigMap.get(GenerateQrCodeModelDao.class).clone();
        generateQrCodeModelDaoConfig.initIdentityScope(type);

        scanQrCodeModelDaoConfig = daoConfigMap.get(ScanQrCodeModelDao.class).clone();
        scanQrCodeModelDaoConfig.initIdentityScope(type);

        generateQrCodeModelDao = new GenerateQrCodeModelDao(generateQrCodeModelDaoConfig, this);
        scanQrCodeModelDao = new ScanQrCodeModelDao(scanQrCodeModelDaoConfig, this);

        // Maps each entity class to its DAO so session calls that take an entity reach the right
        // table.
        registerDao(GenerateQrCodeModel.class, generateQrCodeModelDao);
        registerDao(ScanQrCodeModel.class, scanQrCodeModelDao);
    }

    public void clear() {
        // Drops cached entities, so later loads read rows again instead of returning earlier
        // objects.
        generateQrCodeModelDaoConfig.clearIdentityScope();
        scanQrCodeModelDaoConfig.clearIdentityScope();
    }

    public GenerateQrCodeModelDao getGenerateQrCodeModelDao() {
        return generateQrCodeModelDao;
    }

    public ScanQrCodeModelDao getScanQrCodeModelDao() {
        return scanQrCodeModelDao;
    }
}
