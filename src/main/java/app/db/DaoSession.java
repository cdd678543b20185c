package app.db;

import com.sydenor.entity.flowLayout.FlowLayoutTextEntity;
import com.sydenor.utils.dao.FlowLayoutTextEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session on the database: holds the DAO of each entity (FlowLayoutTextEntityDao, the
 * search history) and their identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig flowLayoutTextEntityDaoConfig;
    public final FlowLayoutTextEntityDao flowLayoutTextEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        flowLayoutTextEntityDaoConfig = daoConfigMap.get(FlowLayoutTextEntityDao.class).clone();
        flowLayoutTextEntityDaoConfig.initIdentityScope(type);

        flowLayoutTextEntityDao = new FlowLayoutTextEntityDao(flowLayoutTextEntityDaoConfig, this);

        registerDao(FlowLayoutTextEntity.class, flowLayoutTextEntityDao);
    }

    /** Empties the identity scope, so entities are read from the database again. */
    public void clear() {
        flowLayoutTextEntityDaoConfig.clearIdentityScope();
    }

    public FlowLayoutTextEntityDao getFlowLayoutTextEntityDao() {
        return flowLayoutTextEntityDao;
    }
}
